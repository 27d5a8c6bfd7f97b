package ru.mivera.ane.vk.utils;

/**
 * Names the methods on the current call stack, for the debug log.
 */
public class VKStackTraceInfo {

	/**
	 * Full name ("package.Class.method") of the method offset levels above the one that calls this;
	 * 0 is that caller itself.
	 */
	public static String getInvokingMethodNameFqn(int offset) {

		// Frame 0 is this method, frame 1 its caller.
		StackTraceElement element = new Throwable().getStackTrace()[1 + offset];

		// An offset larger than the stack is deep throws ArrayIndexOutOfBoundsException.
		return element.getClassName() + "." + element.getMethodName();
	}
}
