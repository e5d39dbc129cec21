package app.dialog;

public final class CloseDialogAction implements UninstallListController.Callback {

    public final UninstallListController controller;

    public CloseDialogAction(UninstallListController uninstallListController) {
        this.controller = uninstallListController;
    }

    @Override
    public void onChanged() {
        this.controller.loadPage(3);
    }
}
