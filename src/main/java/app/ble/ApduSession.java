package app.ble;

public final class ApduSession
{
	public static final byte STATE_CLEAR = 0;
	public static final byte STATE_ABORTED = (byte) 0xfe;
	public static final byte FLAG_ONE_PUB = 1;
	private static final short FLAG_ONE = 1;
	public static final byte MODE_ZERO_PUB = 0;
	public static final byte MODE_ONE_PUB = 1;
	public static final byte MODE_TWO_PUB = 2;
	public static final byte MODE_THREE_PUB = 3;
	public static final byte MODE_ZERO_PUB2 = 0;
	public static final byte MODE_FIVE_PUB = 5;
	public static final byte LIMIT_SIX_PUB = 6;
	public static final byte MASK_LOW = 0xf;
	public static final byte MASK_ALL = (byte) 0xff;
	private static final byte LIMIT_SIX_B = 6;
	public static final byte MASK_HIGH = (byte) 0xf0;
	private static final byte MODE_ONE_B = 1;
	public static final byte MODE_4B = 4;
	public static final byte CLA_PROPRIETARY = (byte) 0x80;
	public static final byte CLA_MASK = (byte) 0x90;
	public static final byte CLA_SECURE = (byte) 0xa0;
	public static final byte CLA_MINUS3 = (byte) 0xfd;
	public static final byte CLA_MINUS4 = (byte) 0xfc; 

	private static final byte MODE_ZERO = 0;
	private static final byte MODE_TWO = 2;
	private static final byte MODE_THREE = 3;
	private static final byte MODE_FOUR = 4;
	private static final byte MODE_FIVE = 5;
	private static final short SW_MAX = 258;

	private static final byte STATE_NONE = MODE_ZERO;
	private static final byte MODE_TWO_C = MODE_TWO;
	private static final byte MODE_THREE_C = MODE_THREE;
	private static final byte LIMIT_SIX = 6;
	private static final byte MODE_FIVE_C = MODE_FIVE;
	private static final byte MODE_FOUR_C = MODE_FOUR;

	private static final byte STATE_READY = MODE_ZERO;
	private static final byte MODE_ONE = 1;
	private static final short MAX_BUFFER = 300;

	private byte[] buffer;
	private byte[] header;
	private boolean[] flags;

	public ApduSession()
	{
		super();
		buffer = TransientMemory.newByteArray(MAX_BUFFER, MODE_ONE);
		header = TransientMemory.newByteArray(LIMIT_SIX, MODE_ONE);
		flags = TransientMemory.newBooleanArray(LIMIT_SIX, MODE_ONE);
	}

	public static short getOne()
	{
		return FLAG_ONE;
	}

	public static short getTwoHundredFiftyEight()
	{
		return SW_MAX;
	}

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
		if (header[MODE_ZERO] == STATE_NONE)
		{
			return (short) 256;
		}
		return (short) (header[MODE_ZERO] & 0xff);
	}

	private short getAvailableLength()
	{
		if (flags[MODE_TWO_C])
		{
			return (short) 256;
		}
		return (short) (header[MODE_ONE] & 0xff);
	}

	public static void setStatus(byte status)
	{
		byte sts1;
		byte statusPart1 = (byte) (status & (byte) 0xf0);
		byte statusPart2 = (byte) (status & (byte) 0xf);
		if (!((statusPart1 == (byte) 0xa0) || (statusPart1 == (byte) 0x90) || (statusPart1 == (byte) 0x80) || (statusPart1 == STATE_CLEAR)))
		{
			sts1 = STATE_CLEAR;
		}
		else
		{
			sts1 = statusPart1;
		}
		byte sts2;
		if ((statusPart2 == STATE_CLEAR) || (statusPart2 == MODE_ONE))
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

	public final short readAll()
	{
		if (header[MODE_THREE_C] == STATE_CLEAR)
		{
			if ((flags[MODE_FOUR_C]) || (flags[MODE_ZERO]))
			{
				StatusException.throwWithCode((short) 1);
			}
			flags[MODE_FOUR_C] = true;
			header[MODE_TWO_C] = buffer[MODE_FOUR];
			header[MODE_ZERO] = STATE_CLEAR;
		}

		return readChunk((short) (MODE_FOUR_C + (short) 1));
	}

	public final short readChunk(short offset)
	{
		if (!(flags[MODE_FOUR_C]) || (flags[MODE_ZERO]))
		{
			StatusException.throwWithCode((short) 1);
		}

		short bytesLeft = (short) (header[MODE_TWO_C] & 0xff);
		if ((offset < STATE_CLEAR) || ((bytesLeft > STATE_CLEAR) && ((short) (offset + (short) 1) >= (short) 133)))
		{
			StatusException.throwWithCode((short) 2);
		}

		short returnCode = (short) (header[MODE_THREE_C] & 0xff);
		if (returnCode != STATE_CLEAR)
		{
			header[MODE_THREE_C] = STATE_CLEAR;
			if (bytesLeft == STATE_CLEAR)
			{
				header[MODE_FOUR_C] = MODE_TWO;
			}
			else
			{
				header[MODE_FOUR_C] = MODE_ONE;
			}
			return returnCode;
		}

		if (bytesLeft == STATE_CLEAR)
		{
			header[MODE_FOUR_C] = MODE_TWO;
			return STATE_CLEAR;
		}

		short bytesRead = ApduTransport.receive(buffer, offset);
		if (bytesRead < STATE_CLEAR)
		{
			StatusException.throwWithCode((short) 4);
		}
		short newBytesLeft = (short) (bytesLeft - bytesRead);

		header[MODE_TWO_C] = (byte) newBytesLeft;
		if (newBytesLeft == STATE_CLEAR)
		{
			header[MODE_FOUR_C] = MODE_TWO;
		}
		else
		{
			header[MODE_FOUR_C] = MODE_ONE;
		}

		return bytesRead;
	}

	public final short setReady()
	{
		if (flags[STATE_READY])
		{
			StatusException.throwWithCode((short) 1);
		}
		flags[STATE_READY] = true;
		header[MODE_FOUR_C] = MODE_THREE;

		return getLengthFromHeader();
	}

	public final byte[] getBuffer()
	{
		return buffer;
	}

	public final void setLength(short newLength)
	{
		if (!(flags[STATE_READY]))
		{
			StatusException.throwWithCode((short) 1);
		}
		if (flags[MODE_ONE])
		{
			StatusException.throwWithCode((short) 1);
		}
		if ((newLength > (short) 256) || (newLength < STATE_CLEAR))
		{
			StatusException.throwWithCode((short) 3);
		}
		flags[MODE_ONE] = true;
		header[MODE_FOUR_C] = MODE_FOUR;
		header[MODE_ONE] = (byte) newLength;
		if (newLength == (short) 256)
		{
			flags[MODE_TWO_C] = true;
		}
	}

	public final void writeBuffer(short bufferOffset, short writeLength)
	{
		if ((bufferOffset < STATE_CLEAR) || (writeLength < STATE_CLEAR) || (short) (bufferOffset + writeLength) > MAX_BUFFER)
		{
			StatusException.throwWithCode((short) 2);
		}
		if (!(flags[MODE_ONE]) || (flags[MODE_FIVE_C]))
		{
			StatusException.throwWithCode((short) 1);
		}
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

		availableLength = (short) (availableLength - writeLength);

		if (availableLength == STATE_CLEAR)
		{
			header[MODE_FOUR_C] = LIMIT_SIX;
		}
		else
		{
			header[MODE_FOUR_C] = MODE_FIVE;
		}
		// Once written to, the response is shorter than 256 and its length is read from the header.
		flags[MODE_TWO_C] = false;
		header[MODE_ONE] = header[MODE_ZERO] = (byte) availableLength;
	}

	public final void sendAndWrite(short bufferOffset, short writeLength)
	{
		setReady();
		setLength(writeLength);
		writeBuffer(bufferOffset, writeLength);
	}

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
		return header[MODE_FOUR_C];
	}

	public final short enterState()
	{
		if (flags[STATE_READY])
		{
			StatusException.throwWithCode((short) 1);
		}

		flags[STATE_READY] = true;
		flags[MODE_THREE_C] = true;
		header[MODE_FOUR_C] = MODE_THREE;

		return getLengthFromHeader();
	}

	public final byte getZero()
	{
		return (byte) STATE_CLEAR;
	}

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
