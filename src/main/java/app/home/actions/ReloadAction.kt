package app.home.actions

class ReloadAction(val owner: HomeFragment) : () -> Unit {
    override fun invoke() {
        owner.pendingDialogShown = true
        owner.pendingUpdate = true
        owner.refresh()
    }
}
