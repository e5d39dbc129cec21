package ads.nativead2;

public abstract class AdSession {

}
