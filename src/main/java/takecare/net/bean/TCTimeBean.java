/*
 * Carries a single string Now, which is stored and returned unparsed, with a getter, setter and
 * toString.
 */
package takecare.net.bean;

/**
 * 获取时间的Bean
 */
public class TCTimeBean {

    private String Now;

    public String getNow() {
        return Now;
    }

    public void setNow(String Now) {
        this.Now = Now;
    }

    @Override
    public String toString() {
        return "TCTimeBean{" +
                "Now='" + Now + '\'' +
                '}';
    }
}
