/*
 * Empty result object passed to login and logout callbacks; it carries no data.
 */
package cloud.dalvetec;

public class AuthResult {
}
