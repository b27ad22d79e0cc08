/*
 * Tracks one command-response exchange over ApduTransport using a 300-byte buffer, a six-byte
 * header and six flags. Input starts with readAll, which takes the incoming count from the length
 * byte at offset 4, then goes on through readChunk, which receives into the buffer and counts the
 * bytes left down. A response is opened with setReady or enterState, sized once with setLength,
 * and sent with writeBuffer or appendData, each write reducing the bytes still allowed. Header
 * slot 4 holds the current STATE_ value, and calls out of this order throw StatusException code 1.
 */
package app.ble;

public final class ApduSession
{
	public static final byte STATE_CLEAR = 0;
	public static final byte STATE_ABORTED = (byte) 0xfe;
	public static final byte FLAG_ONE_PUB = 1;
	private static final short FLAG_ONE = 1;
	public static final byte STATE_INITIAL = 0;
	public static final byte STATE_PARTIAL_INCOMING = 1;
	public static final byte STATE_FULL_INCOMING = 2;
	public static final byte STATE_OUTGOING = 3;
	public static final byte MODE_ZERO_PUB2 = 0;
	public static final byte STATE_PARTIAL_OUTGOING = 5;
	public static final byte STATE_FULL_OUTGOING = 6;
	public static final byte MASK_LOW = 0xf;
	public static final byte MASK_ALL = (byte) 0xff;
	private static final byte LIMIT_SIX_B = 6;
	public static final byte MASK_HIGH = (byte) 0xf0;
	private static final byte FLAG_OUT_LENGTH_SET = 1;
	public static final byte STATE_OUTGOING_LENGTH_KNOWN = 4;
	public static final byte CLA_PROPRIETARY = (byte) 0x80;
	public static final byte CLA_MASK = (byte) 0x90;
	public static final byte CLA_SECURE = (byte) 0xa0;
	public static final byte CLA_MINUS3 = (byte) 0xfd;
	public static final byte CLA_MINUS4 = (byte) 0xfc; 

	/**
	 * Header slots are 0 for the response length (zero meaning 256), 1 for the bytes still
	 * writable, 2 for incoming bytes left, 3 for a pending readChunk result and 4 for the state.
	 */
	private static final byte HEADER_OUT_LENGTH = 0;
	private static final byte HEADER_IN_LEFT = 2;
	private static final byte HEADER_IN_PENDING = 3;
	/**
	 * The incoming length byte sits at buffer offset 4, and incoming data starts right after it at
	 * offset 5.
	 */
	private static final byte OFFSET_LC = 4;
	private static final byte FLAG_NO_WRITE = 5;
	private static final short SW_MAX = 258;

	private static final byte LENGTH_256 = STATE_CLEAR;
	/**
	 * This flag is set while a declared length of 256 is in force, because 256 wraps to zero when
	 * stored in a header byte.
	 */
	private static final byte FLAG_LONG_OUT = 2;
	private static final byte FLAG_ENTERED = 3;
	private static final byte SLOT_COUNT = 6;
	private static final byte OFFSET_DATA = OFFSET_LC + 1;
	private static final byte HEADER_STATE = 4;
	private static final byte FLAG_INCOMING = 4;

	private static final byte FLAG_OUTGOING = 0;
	private static final byte HEADER_OUT_LEFT = 1;
	private static final short MAX_BUFFER = 300;

	private byte[] buffer;
	private byte[] header;
	private boolean[] flags;

	public ApduSession()
	{
		super();
		buffer = TransientMemory.newByteArray(MAX_BUFFER, TransientMemory.CLEAR_ON_RESET);
		header = TransientMemory.newByteArray(SLOT_COUNT, TransientMemory.CLEAR_ON_RESET);
		flags = TransientMemory.newBooleanArray(SLOT_COUNT, TransientMemory.CLEAR_ON_RESET);
	}

	public static short getOne()
	{
		return FLAG_ONE;
	}

	public static short getTwoHundredFiftyEight()
	{
		return SW_MAX;
	}

	/**
	 * This accessor always throws UnsupportedOperationException, as do the three that follow.
	 */
	public static byte getCurrentByte()
	{
		throw new UnsupportedOperationException("Static access to current APDU not supported");
	}

	public static byte[] getCurrentBuffer()
	{
		throw new UnsupportedOperationException("Static access to current APDU not supported");
	}

	public static ApduSession getCurrentInstance()
	{
		throw new UnsupportedOperationException("Static access to current APDU not supported");
	}

	public static void clearCurrent()
	{
		throw new UnsupportedOperationException("Static access to current APDU not supported");
	}

	// A stored length of zero stands for 256
	private short getLengthFromHeader()
	{
		if (header[HEADER_OUT_LENGTH] == LENGTH_256)
		{
			return (short) 256;
		}
		return (short) (header[HEADER_OUT_LENGTH] & 0xff);
	}

	/**
	 * Returns 256 while FLAG_LONG_OUT is set, since setLength(256) leaves (byte) 256, which is 0,
	 * in slot 1; otherwise returns slot 1 read unsigned.
	 */
	private short getAvailableLength()
	{
		if (flags[FLAG_LONG_OUT])
		{
			return (short) 256;
		}
		return (short) (header[HEADER_OUT_LEFT] & 0xff);
	}

	/**
	 * The high nibble is kept only if it is 0xa0, 0x90, 0x80 or 0, and the low nibble only if it
	 * is 0 or 1; anything else becomes 0 before the OR. So 0x91 stays 0x91, 0xB1 becomes 0x01 and
	 * 0x93 becomes 0x90.
	 */
	public static void setStatus(byte status)
	{
		byte sts1;
		byte statusPart1 = (byte) (status & MASK_HIGH);
		byte statusPart2 = (byte) (status & MASK_LOW);
		if (!((statusPart1 == (byte) 0xa0) || (statusPart1 == (byte) 0x90) || (statusPart1 == (byte) 0x80) || (statusPart1 == STATE_CLEAR)))
		{
			sts1 = STATE_CLEAR;
		}
		else
		{
			sts1 = statusPart1;
		}
		byte sts2;
		if ((statusPart2 == STATE_CLEAR) || (statusPart2 == FLAG_ONE_PUB))
		{
			sts2 = statusPart2;
		}
		else
		{
			sts2 = STATE_CLEAR;
		}
		ApduTransport.setStatus((byte) (sts1 | sts2));
	}

	public static byte getStatusByte()
	{
		return ApduTransport.getStatus();
	}

	/**
	 * Zeroes the buffer and header and clears all six flags, so the state reads STATE_INITIAL and
	 * nothing is pending.
	 */
	public final void reset()
	{
		ByteUtil.fill(buffer, STATE_CLEAR, (short) buffer.length, STATE_CLEAR);
		ByteUtil.fill(header, STATE_CLEAR, (short) header.length, STATE_CLEAR);

		int i = STATE_CLEAR;
		while (i < flags.length)
		{
			flags[i] = false;
			i = (byte) (i + 1);
		}
	}

	/**
	 * Only when no result is pending does this start input: it throws code 1 if input or output
	 * has already begun, loads the count from the length byte and clears slot 0 so a later
	 * setReady reports 256.
	 */
	public final short readAll()
	{
		if (header[HEADER_IN_PENDING] == STATE_CLEAR)
		{
			if ((flags[FLAG_INCOMING]) || (flags[FLAG_OUTGOING]))
			{
				StatusException.throwWithCode((short) 1);
			}
			flags[FLAG_INCOMING] = true;
			header[HEADER_IN_LEFT] = buffer[OFFSET_LC];
			header[HEADER_OUT_LENGTH] = STATE_CLEAR;
		}

		return readChunk(OFFSET_DATA);
	}

	public final short readChunk(short offset)
	{
		if (!(flags[FLAG_INCOMING]) || (flags[FLAG_OUTGOING]))
		{
			StatusException.throwWithCode((short) 1);
		}

		short bytesLeft = (short) (header[HEADER_IN_LEFT] & 0xff);
		// While input remains, offset + 1 must stay under 133, so offset 132 throws code 2; a
		// negative offset always throws.
		if ((offset < STATE_CLEAR) || ((bytesLeft > STATE_CLEAR) && ((short) (offset + (short) 1) >= (short) 133)))
		{
			StatusException.throwWithCode((short) 2);
		}

		// A pending result in slot 3 is returned once and cleared before any receive happens.
		short returnCode = (short) (header[HEADER_IN_PENDING] & 0xff);
		if (returnCode != STATE_CLEAR)
		{
			header[HEADER_IN_PENDING] = STATE_CLEAR;
			if (bytesLeft == STATE_CLEAR)
			{
				header[HEADER_STATE] = STATE_FULL_INCOMING;
			}
			else
			{
				header[HEADER_STATE] = STATE_PARTIAL_INCOMING;
			}
			return returnCode;
		}

		if (bytesLeft == STATE_CLEAR)
		{
			header[HEADER_STATE] = STATE_FULL_INCOMING;
			return STATE_CLEAR;
		}

		short bytesRead = ApduTransport.receive(buffer, offset);
		if (bytesRead < STATE_CLEAR)
		{
			StatusException.throwWithCode((short) 4);
		}
		// Example: with 20 bytes left and 8 received, 12 remain and the state is PARTIAL_INCOMING;
		// 12 more leave 0 and the state becomes FULL_INCOMING.
		short newBytesLeft = (short) (bytesLeft - bytesRead);

		header[HEADER_IN_LEFT] = (byte) newBytesLeft;
		if (newBytesLeft == STATE_CLEAR)
		{
			header[HEADER_STATE] = STATE_FULL_INCOMING;
		}
		else
		{
			header[HEADER_STATE] = STATE_PARTIAL_INCOMING;
		}

		return bytesRead;
	}

	/**
	 * Opens the response once per exchange, throwing code 1 on a second call, and returns the
	 * expected length from slot 0, which is 256 when that slot holds zero.
	 */
	public final short setReady()
	{
		if (flags[FLAG_OUTGOING])
		{
			StatusException.throwWithCode((short) 1);
		}
		flags[FLAG_OUTGOING] = true;
		header[HEADER_STATE] = STATE_OUTGOING;

		return getLengthFromHeader();
	}

	public final byte[] getBuffer()
	{
		return buffer;
	}

	/**
	 * Allowed once, and only after setReady or enterState; lengths outside 0 to 256 throw code 3,
	 * and 256 is stored as byte 0, which FLAG_LONG_OUT marks.
	 */
	public final void setLength(short newLength)
	{
		if (!(flags[FLAG_OUTGOING]))
		{
			StatusException.throwWithCode((short) 1);
		}
		if (flags[FLAG_OUT_LENGTH_SET])
		{
			StatusException.throwWithCode((short) 1);
		}
		if ((newLength > (short) 256) || (newLength < STATE_CLEAR))
		{
			StatusException.throwWithCode((short) 3);
		}
		flags[FLAG_OUT_LENGTH_SET] = true;
		header[HEADER_STATE] = STATE_OUTGOING_LENGTH_KNOWN;
		header[HEADER_OUT_LEFT] = (byte) newLength;
		if (newLength == (short) 256)
		{
			flags[FLAG_LONG_OUT] = true;
		}
	}

	public final void writeBuffer(short bufferOffset, short writeLength)
	{
		// The span must lie inside the 300-byte buffer: offset 250 with length 60 reaches 310 and
		// throws code 2.
		if ((bufferOffset < STATE_CLEAR) || (writeLength < STATE_CLEAR) || (short) (bufferOffset + writeLength) > MAX_BUFFER)
		{
			StatusException.throwWithCode((short) 2);
		}
		if (!(flags[FLAG_OUT_LENGTH_SET]) || (flags[FLAG_NO_WRITE]))
		{
			StatusException.throwWithCode((short) 1);
		}
		// A zero-length write returns before any count or state changes.
		if (writeLength == STATE_CLEAR)
		{
			return;
		}

		short availableLength = getAvailableLength();
		if (writeLength > availableLength)
		{
			StatusException.throwWithCode((short) 1);
		}

		getLengthFromHeader();
		ApduTransport.send(buffer, bufferOffset, writeLength);

		// Example: after setLength(256), writing 100 leaves 156 and PARTIAL_OUTGOING; slots 0 and
		// 1 both become 156, so a following write of 157 throws code 1.
		availableLength = (short) (availableLength - writeLength);

		if (availableLength == STATE_CLEAR)
		{
			header[HEADER_STATE] = STATE_FULL_OUTGOING;
		}
		else
		{
			header[HEADER_STATE] = STATE_PARTIAL_OUTGOING;
		}
		// Once written to, the response is shorter than 256 and its length is read from the header.
		flags[FLAG_LONG_OUT] = false;
		header[HEADER_OUT_LEFT] = header[HEADER_OUT_LENGTH] = (byte) availableLength;
	}

	/**
	 * setReady and setLength each allow one call, so this throws code 1 if the response was
	 * already opened or sized.
	 */
	public final void sendAndWrite(short bufferOffset, short writeLength)
	{
		setReady();
		setLength(writeLength);
		writeBuffer(bufferOffset, writeLength);
	}

	/**
	 * Copies data to the start of the buffer in chunks of up to 300 bytes and writes each one,
	 * overwriting what was there; 700 bytes go out as 300, 300 and 100, and each chunk must fit
	 * the bytes still allowed.
	 */
	public final void appendData(byte[] data, short dataOffset, short dataLength)
	{
		short maxWriteSize = (short) buffer.length;
		while (dataLength > STATE_CLEAR)
		{
			short bytesToWrite = (short) (dataLength < maxWriteSize ? dataLength : maxWriteSize);
			ByteUtil.copy(data, dataOffset, buffer, STATE_CLEAR, bytesToWrite);
			writeBuffer(STATE_CLEAR, bytesToWrite);
			dataLength = (short) (dataLength - bytesToWrite);
			dataOffset = (short) (dataOffset + bytesToWrite);
		}
	}

	public final byte getState()
	{
		return header[HEADER_STATE];
	}

	/**
	 * Works like setReady but also sets FLAG_ENTERED; once either has run, the other throws code 1
	 * for the rest of the exchange.
	 */
	public final short enterState()
	{
		if (flags[FLAG_OUTGOING])
		{
			StatusException.throwWithCode((short) 1);
		}

		flags[FLAG_OUTGOING] = true;
		flags[FLAG_ENTERED] = true;
		header[HEADER_STATE] = STATE_OUTGOING;

		return getLengthFromHeader();
	}

	public final byte getZero()
	{
		return (byte) STATE_CLEAR;
	}

	/**
	 * Copies data to the start of the buffer; data longer than 300 bytes throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public ApduSession(byte[] data)
	{
		this();
		int count = data.length;
		int i = STATE_CLEAR;
		int j = STATE_CLEAR;
		while (i < count)
		{
			buffer[j] = data[i];
			i = i + 1;
			j = j + 1;
		}
	}
}
