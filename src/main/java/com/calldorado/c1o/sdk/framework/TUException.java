/*
 * Checked exception that carries a set of fixed SDK error texts as protected constants, which code
 * in this package or subclasses can pass to the message constructor. Besides the standard message,
 * each instance keeps a separate exceptionName string, and getException returns it.
 */
package com.calldorado.c1o.sdk.framework;

public class TUException extends Exception {

    protected final static String initializationExceptionMessage = "Initialization Exception. Please initialize the SDK.";

    protected final static String missingApiKeyMessage = "Missing API key. Please initialize with a valid API key.";
    protected final static String invalidApiKeyMessage = "Your TUT API Key is an invalid API key. Please initialize with a valid API key.";
    protected final static String missingApplicationReferenceMessage = "Missing application reference. Please initialize with application reference.";

    /**
     * Template with two %s placeholders, so formatting it with String.format needs two arguments;
     * with only one argument String.format throws MissingFormatArgumentException.
     */
    protected final static String missingDeclarationMessage = "Missing %s declaration. Please add the '%s' to your app manifest.";
    /**
     * Template with a single %s placeholder, which takes the service name that was actually found.
     */
    protected final static String invalidServiceNameMessage = "The service name must be AnaSDKService but instead it is %s.";
    protected final static String nullServiceMessage = "The Service passed is NULL or is not extending AnaSDKService.class.";
    /**
     * Null Exception
     */

    protected final static String nullSdkConfigMessage = "SDKConfig is null. Please add valid SDKConfig.";


    /**
     * Already Initialized
     **/

    protected final static String alreadyInitializedMessage = "SDK has already been initialized. Please set the configuration before calling initialize methods.";


    /**
     * Context Incorrect Exception
     **/
    protected final static String invalidContextMessage = "Context passed into SDK is missing or not an application context.";


    /**
     * Out of bounds message
     **/
    protected final static String outOfRangeMessage = "Specified value is below minimum or above maximum threshold. See the Documentation for help.";

    /**
     * Not registered message
     */

    protected final static String notRegisteredMessage = "This device is currently not registered. Please register the SDK using the API call provided to continue.";

    /**
     * Unsupported Device Exception
     */

    protected final static String unsupportedDeviceMessage = "This device is currently not supported.";

    /*
     *Security Check Failed
     */

    protected final static String securityCheckFailedMessage = "Device has failed security check.";


    /**
     * Certificate message
     */

    protected final static String certificateDecodeFailedMessage = "The Certificate provided failed during Base64 decode.";
    protected final static String certificateExpiredMessage = "The Certificate provided has already expired. Please check the validity of the provided certificate.";
    protected final static String certificateNotYetValidMessage = "The Certificate provided is not valid yet.";
    protected final static String certificateNotBase64Message = "The Certificate provided is not a valid Base64 encoded certificate.";

    /**
     * Starts as "Exception", but the message constructor overwrites it with the message text, so
     * it does not always hold a type name.
     */
    String exceptionName = "Exception";


    public TUException() {
        super();
        // Sets the same value as the field initializer, so a no-arg instance reports "Exception"
        // from getException while getMessage returns null.
        exceptionName = "Exception";

    }

    /**
     * For an instance built with a message this returns that message, for example new
     * TUException("x").getException() gives "x"; otherwise it returns "Exception".
     */
    public String getException() {
        return exceptionName;
    }

    public TUException(String message) {
        super(message);
        // A null message also leaves exceptionName null, so getException then returns null.
        exceptionName = message;
    }

}
