/*
 * Spring Data JPA repository for users. It offers existence checks and single-user lookups by
 * email, mobile number, user name or memberId, plus referral queries that list users who joined
 * under a referralId.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.User;

import java.time.LocalDate;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface UserRepository extends JpaRepository<User,Long>
{
    /**
     * The exists queries return false rather than null when nothing matches, so they can be tested
     * directly.
     */
    public boolean existsByEmail(String email);
    public boolean existsByMobileNumber(String mobileNumber);
    public boolean existsByUserName(String userName);
    public boolean existsByMemberId(String memberId);

    // Fetch User by Username, mobile number, member ID or email
    public User getByUserName(String userName);
    public User getByMobileNumber(String mobileNumber);
    public User getByMemberId(String memberId);
    public User getByEmail(String email);


    public boolean existsByReferralId(String referralId);
    public List<User> findAllByReferralId(String referralId);

    /**
     * Performs the same lookup as getByMemberId, since Spring Data treats the get and find
     * prefixes alike.
     */
    public User findByMemberId(String memberId);


    /**
     * BETWEEN includes both ends, so users who joined on fromDate or on toDate are counted. If
     * fromDate is later than toDate, the list comes back empty.
     */
    @Query("SELECT u FROM User u WHERE u.referralId = :referralId AND u.dateOfJoin BETWEEN :fromDate AND :toDate")
    List<User> findAllByReferralIdAndDateBetween(
            @Param("referralId") String referralId,
            @Param("fromDate") LocalDate fromDate,
            @Param("toDate") LocalDate toDate
    );
}
