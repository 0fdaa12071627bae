package app.collection;

import com.google.protobuf.a0_2;
import com.google.protobuf.a_2;
import com.google.protobuf.f3_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.u1_2;
import com.google.protobuf.v_2;
import com.google.protobuf.w0_2;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ListPagesRequest
extends m1_2<ListPagesRequest, ListPagesRequest.Builder>
implements ListPagesRequestOrBuilder {

    public static final int PAGE_SIZE_FIELD_NUMBER = 2;
    public static final int PAGE_TOKEN_FIELD_NUMBER = 3;
    public static final int PARENT_FIELD_NUMBER = 1;
    private static volatile f3_2<ListPagesRequest> PARSER = null;
    private static final ListPagesRequest DEFAULT_INSTANCE = new ListPagesRequest();
    private int pageSize_;
    private String parent_;
    private String pageToken_ = parent_ = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

    static {
        m1_2.xp(ListPagesRequest.class, DEFAULT_INSTANCE);
    }

    public static ListPagesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void clearPageSize() {
        pageSize_ = 0;
    }

    public final void clearPageToken() {
        pageToken_ = getDefaultInstance().getPageToken();
    }

    public final void clearParent() {
        parent_ = getDefaultInstance().getParent();
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ListPagesRequest listPagesRequest) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(listPagesRequest);
    }

    public static ListPagesRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return m1_2.lp(DEFAULT_INSTANCE, inputStream);
    }

    public static ListPagesRequest parseDelimitedFrom(InputStream inputStream, w0_2 registry) throws IOException {
        return m1_2.mp(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static ListPagesRequest parseFrom(v_2 bytes) throws u1_2 {
        return m1_2.hp(DEFAULT_INSTANCE, bytes);
    }

    public static ListPagesRequest parseFrom(v_2 bytes, w0_2 registry) throws u1_2 {
        return m1_2.ip(DEFAULT_INSTANCE, bytes, registry);
    }

    public static ListPagesRequest parseFrom(a0_2 input) throws IOException {
        return m1_2.jp(DEFAULT_INSTANCE, input);
    }

    public static ListPagesRequest parseFrom(a0_2 input, w0_2 registry) throws IOException {
        return m1_2.kp(DEFAULT_INSTANCE, input, registry);
    }

    public static ListPagesRequest parseFrom(InputStream inputStream) throws IOException {
        return m1_2.fp(DEFAULT_INSTANCE, inputStream);
    }

    public static ListPagesRequest parseFrom(InputStream inputStream, w0_2 registry) throws IOException {
        return m1_2.gp(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static ListPagesRequest parseFrom(ByteBuffer byteBuffer) throws u1_2 {
        return m1_2.np(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ListPagesRequest parseFrom(ByteBuffer byteBuffer, w0_2 registry) throws u1_2 {
        return m1_2.op(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static ListPagesRequest parseFrom(byte[] byArray) throws u1_2 {
        return m1_2.pp(DEFAULT_INSTANCE, byArray);
    }

    public static ListPagesRequest parseFrom(byte[] byArray, w0_2 registry) throws u1_2 {
        return m1_2.qp(DEFAULT_INSTANCE, byArray, registry);
    }

    public static f3_2<ListPagesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setPageSize(int n) {
        pageSize_ = n;
    }

    public final void setPageToken(String string) {
        Objects.requireNonNull(string);
        pageToken_ = string;
    }

    public final void setPageTokenBytes(v_2 bytes) {
        a_2.R6(bytes);
        pageToken_ = bytes.H0();
    }

    public final void setParent(String string) {
        Objects.requireNonNull(string);
        parent_ = string;
    }

    public final void setParentBytes(v_2 bytes) {
        a_2.R6(bytes);
        parent_ = bytes.H0();
    }

    @Override
    public int getPageSize() {
        return pageSize_;
    }

    @Override
    public String getPageToken() {
        return pageToken_;
    }

    @Override
    public v_2 getPageTokenBytes() {
        return v_2.H(pageToken_);
    }

    @Override
    public String getParent() {
        return parent_;
    }

    @Override
    public v_2 getParentBytes() {
        return v_2.H(parent_);
    }

    @Override
    public final Object zo(m1_2.i_2 methodToInvoke, Object object, Object object2) {
        switch (methodToInvoke) {
            case F: {
                return new ListPagesRequest();
            }
            case G: {
                return new Builder();
            }
            case c: {
                Object[] objectArray = new Object[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")};
                return m1_2.bp(DEFAULT_INSTANCE, "", objectArray);
            }
            case H: {
                return DEFAULT_INSTANCE;
            }
            case I: {
                f3_2<ListPagesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ListPagesRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new m1_2.c_2<ListPagesRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case a: {
                return (byte) 1;
            }
            case b: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder
    extends m1_2.b_2<ListPagesRequest, Builder>
    implements ListPagesRequestOrBuilder {
        public Builder() {
            super(ListPagesRequest.getDefaultInstance());
        }

        public Builder clearPageSize() {
            copyOnWrite();
            instance.clearPageSize();
            return this;
        }

        public Builder clearPageToken() {
            copyOnWrite();
            instance.clearPageToken();
            return this;
        }

        public Builder clearParent() {
            copyOnWrite();
            instance.clearParent();
            return this;
        }

        @Override
        public int getPageSize() {
            return instance.getPageSize();
        }

        @Override
        public String getPageToken() {
            return instance.getPageToken();
        }

        @Override
        public v_2 getPageTokenBytes() {
            return instance.getPageTokenBytes();
        }

        @Override
        public String getParent() {
            return instance.getParent();
        }

        @Override
        public v_2 getParentBytes() {
            return instance.getParentBytes();
        }

        public Builder setPageSize(int n) {
            copyOnWrite();
            instance.setPageSize(n);
            return this;
        }

        public Builder setPageToken(String string) {
            copyOnWrite();
            instance.setPageToken(string);
            return this;
        }

        public Builder setPageTokenBytes(v_2 bytes) {
            copyOnWrite();
            instance.setPageTokenBytes(bytes);
            return this;
        }

        public Builder setParent(String string) {
            copyOnWrite();
            instance.setParent(string);
            return this;
        }

        public Builder setParentBytes(v_2 bytes) {
            copyOnWrite();
            instance.setParentBytes(bytes);
            return this;
        }
    }
}
