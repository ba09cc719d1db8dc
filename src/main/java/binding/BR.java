package binding;

/**
 * Ids of the variables the layouts' bindings take (setVariable / notifyPropertyChanged); 0 stands
 * for all of them.
 */
public class BR {
    public static final int _all = 0;
    public static final int liveModel = 1;
    public static final int liveV1ViewModel = 2;
    public static final int liveV2ViewModel = 3;
    public static final int liveViewModel = 4;
    public static final int livemodel = 5;
    public static final int localPath = 6;
}
