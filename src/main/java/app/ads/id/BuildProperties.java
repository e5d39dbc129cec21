/*
 * Loads the platform's system build.prop file into a Properties object once per process and hands
 * it out through getInstance(), which builds the object on first use. Callers read the public
 * properties field. If opening or parsing fails, the object still exists and holds whatever
 * entries were parsed before the failure, possibly none.
 */
package app.ads.id;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class BuildProperties {
    public static BuildProperties instance;
    public final Properties properties = new Properties();

    public BuildProperties() {
        InputStream stream = null;
        try {
            stream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            this.properties.load(stream);
        } catch (Exception e) {
            if (stream != null) {
                try {
                    stream.close();
                    return;
                } catch (IOException closeError) {
                    return;
                }
            }
            return;
        } catch (Throwable th) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException closeError) {
                }
            }
            throw th;
        }
        try {
            stream.close();
        } catch (IOException e) {
        }
    }

    public static BuildProperties getInstance() {
        if (instance == null) {
            synchronized (BuildProperties.class) {
                if (instance == null) {
                    instance = new BuildProperties();
                }
            }
        }
        return instance;
    }
}
