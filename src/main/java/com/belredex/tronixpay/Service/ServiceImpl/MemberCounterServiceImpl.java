/*
 * Hands out sequential numbers from named counters kept through MemberCounterRepository, one named
 * for members and one for vendors. Both public methods delegate to incrementCounter, which loads
 * the counter by name, advances it, saves it and returns the new value.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Repository.MemberCounterRepository;
import com.belredex.tronixpay.Service.MemberCounterService;
import com.belredex.tronixpay.entity.MemberCounter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MemberCounterServiceImpl implements MemberCounterService {

    @Autowired
    MemberCounterRepository memberCounterRepository;

    @Override
    public int incrementMemberCounter() {
        return incrementCounter("member_counter");

    }

    @Override
    public int incrementVendorCounter() {
        return incrementCounter("vendor_counter");

    }

    /**
     * The first call for a name creates the counter at 111111 and returns that value without
     * incrementing; each later call increments the stored value through the entity, then saves and
     * returns it.
     */
    private int  incrementCounter(String counterName) {
        // Retrieve the current counter value from the database
        MemberCounter counter = memberCounterRepository.findById(counterName).orElse(null);
        if (counter != null) {
            counter.incrementCounter();
            memberCounterRepository.save(counter);
            return counter.getCounterValue();
        } else {
            // If the counter doesn't exist in the database, create a new one with an initial value
            counter = new MemberCounter();
            counter.setCounterName(counterName);
            counter.setCounterValue(111111);
            memberCounterRepository.save(counter);
            return counter.getCounterValue();
        }
    }

}
