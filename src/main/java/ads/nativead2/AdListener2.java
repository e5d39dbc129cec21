package ads.nativead2;

public interface AdListener2 {

}
