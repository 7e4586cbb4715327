/*
 * Sets the user service field on a BackgroundJobService. injectMembers takes a fresh instance from
 * the provider on each call. The static inject_userService assigns a given instance directly,
 * which is the path BackgroundJobService.onCreate uses.
 */
package nl.bribelor.torrerio.model.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackgroundJobService_MembersInjector implements MembersInjector<BackgroundJobService> {
  private final Provider<UserService> _userServiceProvider;

  public BackgroundJobService_MembersInjector(Provider<UserService> _userServiceProvider) {
    this._userServiceProvider = _userServiceProvider;
  }

  public static MembersInjector<BackgroundJobService> create(Provider<UserService> _userServiceProvider) {
    return new BackgroundJobService_MembersInjector(_userServiceProvider);
  }

  @Override
  public void injectMembers(BackgroundJobService instance) {
    inject_userService(instance, _userServiceProvider.get());
  }

  public static void inject_userService(BackgroundJobService instance, UserService _userService) {
    instance._userService = _userService;
  }
}
