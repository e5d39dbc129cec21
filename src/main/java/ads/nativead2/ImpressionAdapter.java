package ads.nativead2;

public class ImpressionAdapter implements NativeAd2.ImpressionListener {

   public ImpressionAdapter(NativeAd2 nativeAd) {
   }

}
