/*
 * Stores the two parts of a Value and gives it value equality, a matching hash and a text form.
 */
package app.xml;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.annotation.Nullable;

import java.util.Map;

import app.errors.ErrorCode;

/**
 * Holds an error state and its data.
 */
public final class ValueImpl extends Value {
    public final Integer state;
    public final Map data;

    public ValueImpl(Integer state, Map data) {
        this.state = state;
        this.data = data;
    }


    @Override
    @Nullable
    @ErrorCode
    public final Integer getState() {
        return state;
    }


    @Override
    public final Map getData() {
        return data;
    }


    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any Value, not only ValueImpl; it compares the states, with null equal
        // only to null, and then the data maps.
        if (o instanceof Value) {
            boolean sc = state == null
                    ? ((Value) o).getState() == null
                    : state.equals(((Value) o).getState());
            if (sc && data.equals(((Value) o).getData())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the multiplier 1000003 in int arithmetic, wrapping on
        // overflow; a null state adds 0, so equal values hash alike, as equals requires.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (state == null) ? 0 : state.hashCode();
        h$ *= 1000003;
        h$ ^= data.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{xr") + state + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{xs") + data + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{s");
    }
}
