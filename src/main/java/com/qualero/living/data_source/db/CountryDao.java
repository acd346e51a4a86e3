package com.qualero.living.data_source.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.qualero.living.data_source.network.country.CountryResult;

import java.util.List;

/**
 * The cached countries list. A country already stored under the same ISO code is replaced.
 */
@Dao
public interface CountryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addListOfCountries(List<CountryResult> countryList);
}
