package base.cleaner.app.ui.cpu

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.idle.TemperatureReader
import com.quaviro.cleaner.R

/** Shows the CPU temperature with a button that starts the cool-down ([onRetry]). */
class CooldownScreen : Fragment() {
    var onRetry: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply {
                id = R.id.cpu_temperature
                textSize = 48f
                text = "${TemperatureReader.getTemperature(false).toInt()}\u2103"
            })
            addView(Button(context).apply {
                id = R.id.cpu_cool_down
                setText(R.string.cpu_cool_down)
                setOnClickListener { onRetry?.invoke() }
            })
        }
    }
}
