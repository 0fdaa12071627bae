/*
 * The builder behind Value.newBuilder, which seeds it with an empty HashMap; build wraps the data
 * as unmodifiable, and buildValue passes state and data to a ValueImpl.
 */
package app.xml;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Map;
import java.util.Objects;

public final class ValueBuilderImpl extends ValueBuilder {
    public Map data;
    /**
     * Stays null unless setState is called; Value readers treat null as no error code.
     */
    public Integer state;

    @Override
    public final ValueBuilder setState(int v) {
        state = v;
        return this;
    }

    @Override
    public final ValueBuilder setData(Map v) {
        String strArrayEmpty = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{{z");
        // A null map is rejected here, so data is null only in a builder created directly and
        // never given data.
        Objects.requireNonNull(v, strArrayEmpty);
        data = v;
        return this;
    }

    @Override
    public final Value buildValue() {
        String strArrayEmpty = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{{{");
        if (data == null) {
            throw new IllegalStateException(strArrayEmpty);
        }

        return new ValueImpl(state, data);
    }

    @Override
    public final Map getData() {
        String strArrayEmpty = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{zr");
        if (data == null) {
            throw new IllegalStateException(strArrayEmpty);
        }
        return data;
    }
}
