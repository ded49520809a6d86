package S55sS5Sss;

import java.io.Serializable;

import s5Ss5s.SSS555s5S5;

import ss55555.Ss5SSS5Ss5S;
import ss55555.sSSsS55s_2;

/**
 * All fields are final and set once in the constructor, so an instance never changes after
 * creation.
 */
public class SS5sS5s_2 implements Ss5SSS5Ss5S, Cloneable, Serializable {

    /**
     * Keep this value fixed so that previously serialized instances still deserialize.
     */
    private static final long serialVersionUID = 2810581718468737193L;

    public final sSSsS55s_2 SSS555s5S5_3;

    public final String SSsSSS55;

    public final String s5s55ss5S555S;

    /**
     * Creates request line with the given method, URI and protocol version.
     *
     * @param method HTTP method.
     * @param uri    URI.
     * @param ver    protocol version.
     */
    public SS5sS5s_2(final String method, final String uri, final sSSsS55s_2 ver) {
        super();
        // Each argument passes through SSS555s5S5.Ss5 with a label naming it, before any field is
        // assigned.
        this.SSsSSS55 = SSS555s5S5.Ss5(method, "Method");
        this.s5s55ss5S555S = SSS555s5S5.Ss5(uri, "URI");
        this.SSS555s5S5_3 = SSS555s5S5.Ss5(ver, "Version");
    }

    @Override
    public String getMethod() {
        return this.SSsSSS55;
    }

    @Override
    public sSSsS55s_2 getProtocolVersion() {
        return this.SSS555s5S5_3;
    }

    @Override
    public String getUri() {
        return this.s5s55ss5S555S;
    }

    @Override
    public String toString() {
        // Formats this line with the shared static formatter instance
        return s5S5s555SS55s_2.s5SS5S5S5S5S5.s5SS5S5S5S5S5(null, this).toString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies field references only. The copy shares the same strings and version
        // object.
        return super.clone();
    }

}
