/*
 * Maps a wire number to its EnumTypeRC constant through forNumber, for use in protobuf enum
 * lookups.
 */
package app.collection;

public class EnumConverterRC implements com.google.protobuf.Internal.EnumLiteMap<ProtoEnums.EnumGroupR.EnumTypeRC> {
    @Override
    public ProtoEnums.EnumGroupR.EnumTypeRC findValueByNumber(int number) {
        return ProtoEnums.EnumGroupR.EnumTypeRC.forNumber(number);
    }
}
