/*
 * Declares the read side shared by the Target2 message and its builder, so code can inspect either
 * one; the has methods tell unset fields from defaults, and the two case getters report which
 * resume and target variant is set.
 */
package app.collection;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Timestamp;

public interface TargetOrBuilder extends
    MessageLiteOrBuilder {

  ByteString getResumeToken();

  boolean hasReadTime();

  Timestamp getReadTime();

  boolean hasQuery();

  boolean hasDocuments();

   Target2.ResumeTypeCase getResumeTypeCase();

  String getParent();

  CollectionItem getQuery();

  ByteString getParentBytes();

  Target2.TargetTypeCase getTargetTypeCase();

  boolean hasExpectedCount();

   Int32Value getExpectedCount();
   
}
