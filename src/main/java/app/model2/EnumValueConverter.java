/*
 * Maps wire numbers to BaseUserInfo values by delegating each lookup to BaseUserInfo.forNumber.
 */
package app.model2;

import com.google.protobuf.Internal;

public class EnumValueConverter implements Internal.EnumLiteMap<BaseUserInfo> {

    @Override
    public BaseUserInfo findValueByNumber(int value) {
        return BaseUserInfo.forNumber(value);
    }
}
