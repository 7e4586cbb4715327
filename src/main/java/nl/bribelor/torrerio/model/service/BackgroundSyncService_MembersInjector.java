package nl.bribelor.torrerio.model.service;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the user service field on a BackgroundSyncService. injectMembers pulls a new instance from
 * the provider each time. The static inject_userService assigns a given one directly, as
 * BackgroundSyncService.onCreate does.
 */
public final class BackgroundSyncService_MembersInjector implements MembersInjector<BackgroundSyncService> {
  private final Provider<UserService> _userServiceProvider;

  public BackgroundSyncService_MembersInjector(Provider<UserService> _userServiceProvider) {
    this._userServiceProvider = _userServiceProvider;
  }

  public static MembersInjector<BackgroundSyncService> create(Provider<UserService> _userServiceProvider) {
    return new BackgroundSyncService_MembersInjector(_userServiceProvider);
  }

  @Override
  public void injectMembers(BackgroundSyncService instance) {
    inject_userService(instance, _userServiceProvider.get());
  }

  public static void inject_userService(BackgroundSyncService instance, UserService _userService) {
    instance._userService = _userService;
  }
}
