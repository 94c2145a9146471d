/*
 * Returns a fixed list of entity names to clients, with no repository or database access involved.
 */
package com.zentedor.id.core.controller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api")
public class ApiController{
    /**
     * The list is an unsorted, hard-coded array, and clients receive the names in exactly this
     * order. The field is neither final nor private, so any code in the same package that changes
     * the array also changes what the endpoint returns. Adding an entity to the service requires
     * adding its name here for it to appear in the listing.
     */
    String []entities = {"IdMtlb", "RoleAttachmentTrash", "MtlbTypeMetadataHistory", "MaritalStatusMetadataHistory", "RoleAttachmentHistory", "UserLoginAttachment", "CountryMetadataHistory", "RemovalMtlbTrash","CivilStatusMtlb", "MtlbTypeMetadataTrash", "CivilStatusMtlbHistory", "PermissionHistory", "PermissionTrash", "OccupationMetadata", "UserLogin", "RoleAttachment","VitalRecords", "OccupationMetadataTrash", "AdministrativeUpdateMtlbAttachmentTrash", "I18n", "MaritalStatusMetadataTrash", "VitalRecordsAttachmentTrash","CivilStatusMtlbAttachmentHistory", "UserLoginTrash", "MtlbStatusMetadataHistory", "AdministrativeUpdateMtlbAttachmentHistory", "RemovalMtlbAttachment", "VitalRecordsHistory","RemovalMtlbAttachmentTrash", "IdMtlbAttachmentTrash", "Role", "CountryMetadataTrash", "RemovalMtlbHistory", "AdministrativeUpdateMtlbTrash", "RoleTrash","UserLoginAttachmentHistory", "MaritalStatusMetadata", "VitalRecordsTrash", "VitalRecordsAttachmentHistory", "IdMtlbAttachmentHistory", "CivilStatusMtlbAttachmentTrash","IdMtlbHistory", "CivilStatusMtlbTrash", "RemovalMtlb", "RoleHistory", "MtlbStatusMetadata", "AuditLog", "PermissionAttachment", "IdMtlbTrash","AdministrativeUpdateMtlb", "OccupationMetadataHistory", "UserLoginRole", "VitalRecordsAttachment", "PermissionAttachmentHistory", "Permission", "MtlbStatusMetadataTrash","CountryMetadata", "MtlbTypeMetadata", "UserLoginAttachmentTrash", "AdministrativeUpdateMtlbHistory", "AdministrativeUpdateMtlbAttachment", "CivilStatusMtlbAttachment","PermissionAttachmentTrash", "RolePermission", "UserLoginHistory", "RemovalMtlbAttachmentHistory", "IdMtlbAttachment"};
    /**
     * Returns the field's array itself with a 200 response, serialized as a JSON array of strings.
     */
    @GetMapping("/entities")
    public ResponseEntity<String[]> entities(){
        return ResponseEntity.ok(entities);
    }
}
