// Stand-in for the Mobile Ads SDK's initialisation listener.
package r1;

public interface c_2 {
    void a(b_2 initializationStatus);
}
