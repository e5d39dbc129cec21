package app.risk;

import android.content.Intent;
import android.net.Uri;

import app.StringDecoder;
import app.cache.async.AppContext;
import app.dialog.UninstallAdapter;

import java.util.Arrays;

public final class UrlLauncher implements UninstallAdapter.UninstallActionListener {

    public final String[] urls;

    public UrlLauncher(String[] urls) {
        this.urls = urls;
    }

    @Override
    public void onConfirm() {
        String[] urlsCopy = Arrays.copyOf(urls, urls.length);
        for (String url : urlsCopy) {
            try {
                Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("") + url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext.getInstance().startActivity(intent);
            }catch (Throwable error){
                // a failed launch is ignored
            }
        }
    }

    @Override
    public void onDismiss() {

    }

}
