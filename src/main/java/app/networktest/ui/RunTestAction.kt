package app.networktest.ui

import androidx.fragment.app.Fragment
import app.ui.binding.ActionBinding

class RunTestAction(
    private val tester: NetworkTestController,
    private val fragment: Fragment,
    private val binding: ActionBinding?,
    private val wifiConnected: Boolean,
    private val mobileConnected: Boolean
) : () -> Unit {

    override fun invoke() {
        NetworkTestController.startMeasuring(tester, fragment, binding, wifiConnected, mobileConnected)
    }
}
