// Stand-in for the Mobile Ads SDK's initialisation status.
package r1;

public class b_2 {
}
