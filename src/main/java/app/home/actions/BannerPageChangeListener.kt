package app.home.actions

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import app.StringDecoder
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.core.EventBuilder

class BannerPageChangeListener(
    private val owner: HomeFragment,
    private val indicators: ArrayList<ImageView>,
    private val selectedRes: Int,
    private val unselectedRes: Int
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        owner.mode = position
        owner.updateTopIcons()
        when (owner.banners?.get(position)?.mode) {
            JunkType.JUNK_CLEAN -> RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""), BannerTypeOneLogAction)
            JunkType.PHONE_BOOST -> RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""), BannerTypeTwoLogAction)
            JunkType.BATTERY_BOOST -> RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""), BannerTypeThreeLogAction)
            JunkType.SECURITY -> RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""), BannerTypeFourLogAction)
            else -> Unit
        }
        // Every indicator gets the first resource; the selected page's indicator ends with the second
        for (i in indicators.indices) {
            indicators[i].setBackgroundResource(selectedRes)
            if (position != i || position == indicators.lastIndex) {
                indicators[position].setBackgroundResource(unselectedRes)
            }
        }
    }

    private object BannerTypeOneLogAction : (EventBuilder) -> Unit {
        override fun invoke(event: EventBuilder) {
            event.putString(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    private object BannerTypeTwoLogAction : (EventBuilder) -> Unit {
        override fun invoke(event: EventBuilder) {
            event.putString(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    private object BannerTypeThreeLogAction : (EventBuilder) -> Unit {
        override fun invoke(event: EventBuilder) {
            event.putString(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    private object BannerTypeFourLogAction : (EventBuilder) -> Unit {
        override fun invoke(event: EventBuilder) {
            event.putString(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }
}
