package com.selvirel.fwdumper;

import android.app.Application;

import nl.selvirel.domain.repository.from_internet.AdvertAdmobRepository;
import unnamed.AdUnitSource;

/**
 * The application: it owns the banner repository that the screens take their ad views from.
 */
public class QApp extends Application {
    public AdvertAdmobRepository dataSource;

    @Override
    public void onCreate() {
        super.onCreate();
        dataSource = new AdvertAdmobRepository(new AdUnitSource(getResources().getStringArray(R.array.ad_units)));
        AdvertAdmobRepository.instance = dataSource;
    }

    public AdvertAdmobRepository getDataSource() {
        return dataSource;
    }
}
