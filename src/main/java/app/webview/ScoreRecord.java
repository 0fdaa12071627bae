/*
 * Immutable value holding a name, score, weight, threshold and count, with equals, hashCode and
 * toString each built from all five fields through ObjectUtils.
 */
package app.webview;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.ObjectUtils;

public final class ScoreRecord {
    public final String name;
    public final double score;
    public final double weight;
    public final double threshold;
    public final int count;

    public ScoreRecord(String name, double score, double weight, double threshold, int count) {
        this.name = name;
        this.score = score;
        this.weight = weight;
        this.threshold = threshold;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ScoreRecord)) {
            return false;
        }
        ScoreRecord otherSample = (ScoreRecord) other;
        // Weight and score use ==, so a NaN never equals a NaN and 0.0 equals -0.0, while
        // threshold uses Double.compare, which treats NaN as equal to NaN and 0.0 as different
        // from -0.0. Two records that both have a NaN score are therefore never equal.
        return ObjectUtils.objectsEqual(name, otherSample.name)
                && weight == otherSample.weight
                && score == otherSample.score
                && count == otherSample.count
                && Double.compare(threshold, otherSample.threshold) == 0;
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hashCodeOf(name, weight, score, threshold, count);
    }

    @Override
    public final String toString() {
        return ObjectUtils.toStringHelper(this)
                .add(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"), name)
                .add(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t\u007f{"), score)
                .add(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t\u007fz"), weight)
                .add(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t\u007fy"), threshold)
                .add(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zzz"), count)
                .toString();
    }
}
