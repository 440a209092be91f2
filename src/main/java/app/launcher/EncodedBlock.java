/*
 * Immutable record of a versioned payload with its compression flag and checksum; both arrays are
 * stored by reference, not copied.
 */
package app.launcher;

public final class EncodedBlock {
	public final byte[] payload;
	public final int version;
	public final boolean compressed;
	public final byte[] checksum;
	public EncodedBlock(int version, boolean compressed, byte[] payload, byte[] checksum) {
		this.version = version;
		this.compressed = compressed;
		this.payload = payload;
		this.checksum = checksum;
	}
}
