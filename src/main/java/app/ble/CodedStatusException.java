/*
 * A StatusException subtype whose static throwError builds one with the given reason and throws
 * it.
 */
package app.ble;

public class CodedStatusException extends StatusException
{
	public static final short CODE_ONE = 1;

	public static void throwError(short reason)
	{
		throw new CodedStatusException(reason);
	}

	public CodedStatusException(short reason)
	{
		super(reason);
	}
}
