// Stand-in for the consent SDK's debug settings.
package f4;

import android.content.Context;

public class a_2 {
    final int debugGeography;

    private a_2(int debugGeography) {
        this.debugGeography = debugGeography;
    }

    public static class a_3 {
        private int debugGeography;

        public a_3(Context context) {
        }

        /** 1 is the EEA. */
        public a_3 c(int geography) {
            debugGeography = geography;
            return this;
        }

        /** Every device is a test device here. */
        public a_3 a(String testDeviceId) {
            return this;
        }

        public a_2 b() {
            return new a_2(debugGeography);
        }
    }
}
