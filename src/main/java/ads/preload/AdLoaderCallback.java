package ads.preload;

public interface AdLoaderCallback
        extends AdLoadListener {
}
