/*
 * Maps a wire number to its EnumTypeG constant through forNumber, for protobuf enum lookups.
 */
package app.collection;

public class EnumConverterG implements com.google.protobuf.Internal.EnumLiteMap<ProtoEnums.EnumTypeG> {
    @Override
    public ProtoEnums.EnumTypeG findValueByNumber(int number) {
        return ProtoEnums.EnumTypeG.forNumber(number);
    }
}
