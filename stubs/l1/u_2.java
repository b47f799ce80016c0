// Stand-in for the Mobile Ads SDK's request configuration; not the real SDK.
package l1;

import java.util.List;

public class u_2 {
    public static class a_2 {
        /**
         * Ignores the IDs, unlike the SDK.
         */
        public a_2 b(List<String> testDeviceIds) {
            return this;
        }

        public u_2 a() {
            return new u_2();
        }
    }
}
