/*
 * Maps a wire number to its EnumTypeHB constant through forNumber, for use in protobuf enum
 * lookups.
 */
package app.collection;

public class EnumConverterHB implements com.google.protobuf.Internal.EnumLiteMap<ProtoEnums.EnumGroupH.EnumTypeHB> {
    @Override
    public ProtoEnums.EnumGroupH.EnumTypeHB findValueByNumber(int number) {
        return ProtoEnums.EnumGroupH.EnumTypeHB.forNumber(number);
    }
}
