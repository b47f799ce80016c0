// Stand-in for the Mobile Ads SDK's load error.
package l1;

public class m_2 extends a_2 {
    public m_2(int code, String message) {
        super(code, message);
    }
}
