/*
 * Callbacks for the stages of a load: start, stop, update, retry, completion and failure. Each
 * gets a code, a period id and load data. Later stages also get load info, and failures add the
 * IOException and a flag.
 */
package unnamed;

import java.io.IOException;

public interface ResultListener {
    void onStart(int code, PeriodId periodId, LoadData loadData);

    void onStop(int code, PeriodId periodId, LoadData loadData);

    void onUpdate(int code, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void onRetry(int code, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void onComplete(int code, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, int i);

    void onFailure(int statusCode, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException e, boolean flag);

}
