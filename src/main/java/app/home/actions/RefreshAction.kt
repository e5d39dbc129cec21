package app.home.actions

class RefreshAction(val owner: HomeFragment) : () -> Unit {
    override fun invoke() {
        owner.pendingDialogShown = true
        owner.pendingUpdate = true
        owner.refresh()
    }
}
