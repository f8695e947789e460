/*
 * Account operations for login, logout and third-party login, bind and unbind; each returns an
 * empty Observable, which completes at once without emitting any item.
 */
package com.bralano.crew.usersystem;

import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class UserService {

    public Observable login() {
        return Observable.empty();
    }

    public Observable logout() {
        return Observable.empty();
    }

    public Observable thirdLogin() {
        return Observable.empty();
    }

    public Observable thirdBind() {
        return Observable.empty();
    }

    public Observable thirdUnBind() {
        return Observable.empty();
    }

}
