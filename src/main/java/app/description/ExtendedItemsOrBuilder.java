/*
 * Read-only view of a message with an indexed list of ExtendedItem entries and an enabled flag.
 */
package app.description;

import java.util.List;

public interface ExtendedItemsOrBuilder extends
		com.google.protobuf.MessageLiteOrBuilder {

	List<ExtendedItem>
	getItemList();

	ExtendedItem getItem(int index);

	int getItemCount();

	boolean isEnabled();
}
