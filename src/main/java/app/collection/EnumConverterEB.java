/*
 * Maps a wire number to its EnumTypeEB constant through forNumber, for use in protobuf enum
 * lookups.
 */
package app.collection;

public class EnumConverterEB implements com.google.protobuf.Internal.EnumLiteMap<ProtoEnums.EnumGroupE.EnumTypeEB> {
    @Override
    public ProtoEnums.EnumGroupE.EnumTypeEB findValueByNumber(int number) {
        return ProtoEnums.EnumGroupE.EnumTypeEB.forNumber(number);
    }
}
