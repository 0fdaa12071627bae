/*
 * Declares read accessors for a target change: a count, message and token strings in both String
 * and ByteString form, several nested values, and a repeated list of ActionCallback.Update. Six
 * has-methods report whether the optional fields are set.
 */
package app.collection;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TargetChangeOrBuilder extends MessageLiteOrBuilder {
    ActionCallback getActionCallback();

    TargetFilter.Value getChangeType();

    int getCount();

    CollectionConfig getDocumentChange();

    Status getError();

    String getMessage();

    ByteString getMessageBytes();

    TargetState getTargetState();

    String getToken();

    ByteString getTokenBytes();

    ActionCallback.Update getUpdates(int i);

    List<ActionCallback.Update> getUpdatesList();

    boolean hasActionCallback();

    boolean hasChangeType();

    boolean hasCount();

    boolean hasDocumentChange();

    boolean hasError();

    boolean hasTargetState();
}
