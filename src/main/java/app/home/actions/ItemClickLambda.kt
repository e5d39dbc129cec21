package app.home.actions

class ItemClickLambda(private val adapter: HomePagerAdapter, private val item: AdapterUpdateTask) :
    () -> Unit {
    override fun invoke() {
        adapter.listener?.onItemSelected(item.type)
    }
}
