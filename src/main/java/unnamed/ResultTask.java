package unnamed;

/** The work run before a SettableResult is completed (media3 Util.postOrRunWithCompletion). */
public interface ResultTask extends Runnable {
}
