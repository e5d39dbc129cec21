package app.home.actions

class ReloadAction(val owner: HomeFragment) : () -> Unit {
    override fun invoke() {
        owner.dialogShown = true
        owner.needUpdate = true
        owner.refresh()
    }
}
