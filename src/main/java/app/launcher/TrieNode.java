/*
 * Builds a trie of emoji codepoint sequences. Each node's children are keyed by codepoint, and the
 * node where a sequence ends stores that sequence's rasterizer as its value.
 */
package app.launcher;

import android.util.SparseArray;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class TrieNode {
	public TypefaceEmojiRasterizer value;
	public final SparseArray children;

	public TrieNode(int capacity) {
		super();
		this.children = new SparseArray(capacity);
	}

	public final void insert(TypefaceEmojiRasterizer sequence, int characterIndex, int lastCharPos) {
		TrieNode node;
		int charIndex = sequence.getCodepointAt(characterIndex);
		SparseArray children = this.children;
		if(children == null) {
			node = null;
		} else {
			node = (TrieNode)children.get(charIndex);
		}
		if(node == null) {
			node = new TrieNode(1);
			this.children.put(sequence.getCodepointAt(characterIndex), node);
		}
		// lastCharPos is inclusive. For codepoints at indexes 0 to 2, nodes are reached or created
		// for indexes 0, 1 and 2, and the third one receives the value.
		if(lastCharPos > characterIndex) {
			node.insert(sequence, characterIndex + 1, lastCharPos);
		} else {
			node.value = sequence;
		}
	}
}
