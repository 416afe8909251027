package unnamed;

public final class ShowDialogFunction extends LambdaBase implements Mapper {
    public final int mode;
    public final DialogHost dialog;

    public ShowDialogFunction(DialogHost dialogHost, int mode) {
        super(1);
        this.mode = mode;
        this.dialog = dialogHost;
    }

    @Override
    public final Object invoke(Object event) {
        DialogHost dialogHost = this.dialog;
        // Mode 0 shows the dialog. Any other mode treats event as a dismiss event, which closes the
        // dialog only if it is dismissible.
        switch (this.mode) {
            case 0:
                ShowEvent showEvent = (ShowEvent) event;
                dialogHost.show();
                return new ShowResult(1, dialogHost);
            default:
                DismissEvent dismissEvent = (DismissEvent) event;
                if (dialogHost.properties.dismissible) {
                    dialogHost.dismissCallback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
