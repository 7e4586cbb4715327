/*
 * Plain holder that keeps one user service reference in a final field.
 */
package app.sync;

import nl.bribelor.torrerio.model.service.UserService;

public final class UserServiceHolder {
    public final UserService userService;

    public UserServiceHolder(UserService userService) {
        this.userService = userService;
    }
}
