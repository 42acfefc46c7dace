/*
 * Keeps users and roles in MongoDB and returns the configured version. Each user write encodes the
 * password with the shared PasswordEncoder, stores the user, and then inserts any of its role
 * names not yet stored. Only findUserByNameOrEmailWithPassword returns the stored hash; the other
 * user reads clear the password on the objects they hand out.
 */
package net.obnevex.samples.springnuts.core.service.impl.service;

import static org.springframework.data.mongodb.core.query.Criteria.where;
import static org.springframework.data.mongodb.core.query.Query.query;

import java.util.ArrayList;
import java.util.List;

import net.obnevex.nuts.util.NOptional;
import net.obnevex.samples.springnuts.core.dal.entity.AppUserRoleEntity;
import net.obnevex.samples.springnuts.core.model.entity.AppUser;
import net.obnevex.samples.springnuts.core.model.entity.AppUserRole;
import net.obnevex.samples.springnuts.core.model.payload.VersionResponse;
import net.obnevex.samples.springnuts.core.service.impl.converter.AppUserRoleConverter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;

/**
 * Users and their roles in MongoDB; a user's password is stored encoded and handed out only by the
 * WithPassword lookup.
 */
@Service
public class AppUserService {
    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    private PasswordEncoder passwordEncoder;

    @Value("${springnuts.version}")
    private String version;

    public VersionResponse version() {
        return new VersionResponse(version);
    }

    /**
     * Encoding before the insert keeps the raw password out of the store; afterwards the caller's
     * object holds the hash.
     */
    public void addUser(AppUser user) {
        user.setPassword(passwordEncoder.encode(user.getPassword()));
        mongoTemplate.insert(user);
        addMissingRoles(user.getRoles());
    }

    /**
     * A user without a password keeps the stored one.
     */
    public void updateUser(AppUser user) {
        // save replaces the whole document, so a null password would erase the stored hash. The
        // stored hash is copied in instead and is not encoded again, since a second encoding would
        // make matches fail.
        if (user.getPassword() == null) {
            user.setPassword(mongoTemplate.findById(user.getId(), AppUser.class).getPassword());
        } else {
            user.setPassword(passwordEncoder.encode(user.getPassword()));
        }
        mongoTemplate.save(user);
        addMissingRoles(user.getRoles());
    }

    public NOptional<AppUser> findUserByNameOrEmail(String name, String email) {
        // Reuses the full lookup so that both methods find the same user, then clears the
        // password.
        return findUserByNameOrEmailWithPassword(name, email).map(AppUserService::withoutPassword);
    }

    public List<AppUser> findUsers() {
        return mongoTemplate.findAll(AppUser.class).stream().map(AppUserService::withoutPassword).toList();
    }

    public NOptional<AppUser> findUserByNameOrEmailWithPassword(String name, String email) {
        // Only non-null values become criteria, joined by OR. Name admin with a null email queries
        // the name alone; with both null, no query runs and the result is empty.
        List<Criteria> either = new ArrayList<>();
        if (name != null) {
            either.add(where("name").is(name));
        }
        if (email != null) {
            either.add(where("email").is(email));
        }
        AppUser user = either.isEmpty() ? null
                : mongoTemplate.findOne(query(new Criteria().orOperator(either)), AppUser.class);
        return user == null ? NOptional.ofNamedEmpty("user " + (name == null ? email : name)) : NOptional.of(user);
    }

    public NOptional<AppUserRole> findRoleByName(String name) {
        AppUserRoleEntity role = mongoTemplate.findOne(query(where("name").is(name)), AppUserRoleEntity.class);
        return role == null ? NOptional.ofNamedEmpty("role " + name)
                : NOptional.of(AppUserRoleConverter.INSTANCE.fromEntity(role));
    }

    private void addMissingRoles(List<String> roles) {
        // Each name is looked up before it is inserted, so USER listed twice is inserted once; the
        // new role gets a null id for the store to fill.
        for (String role : roles) {
            if (findRoleByName(role).isEmpty()) {
                mongoTemplate.insert(AppUserRoleConverter.INSTANCE.toEntity(new AppUserRole(null, role)));
            }
        }
    }

    private static AppUser withoutPassword(AppUser user) {
        user.setPassword(null);
        return user;
    }
}
