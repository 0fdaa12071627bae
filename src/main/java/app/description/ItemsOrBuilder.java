/*
 * Read-only view of a message holding an indexed list of Item2 entries.
 */
package app.description;

import java.util.List;

public interface ItemsOrBuilder extends
		com.google.protobuf.MessageLiteOrBuilder {

	List<Item2>
	getItemList();

	Item2 getItem(int index);

	int getItemCount();
}
