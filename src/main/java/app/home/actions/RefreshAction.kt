package app.home.actions

class RefreshAction(val owner: HomeFragment) : () -> Unit {
    override fun invoke() {
        owner.dialogShown = true
        owner.needUpdate = true
        owner.refresh()
    }
}
