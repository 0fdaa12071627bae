// Stand-in for the Facebook SDK's LoginResult (a successful Facebook login; never produced here).
package com.facebook.login;

public class LoginResult {
}
